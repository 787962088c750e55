package unnamed;

public class RepeatPattern extends BaseTask2 {
    private int repeatCount;

    public RepeatPattern(Pattern2 pattern, int repeatCount) {
        super(pattern);
        if (repeatCount < 0) {
            throw new IllegalArgumentException("Repetition count must be >= 0");
        }
        this.repeatCount = repeatCount;
    }
    // 实现重复匹配逻辑
    @Override
    public void matchRepeated(MatchContext context) {
        for (int i = 0; i < repeatCount && !context.isStopped(); i++) {
            super.matchRepeated(context);
        }
    }
    // 自定义toString
    @Override
    public String toString() {
        return super.toString() + "(repeated)";
    }

    // 动态计算大小
    @Override
    public int getSize() {
        return super.getSize() * repeatCount;
    }
}
