package unnamed;

public class StepTask extends BaseTask2 {
    public StepTask(Pattern2 pattern2) {
        super(pattern2);
    }

    @Override
    public void execute(final MatchContext matchContext) {
        try {
            matchContext.runTask(this, new Step() {
                @Override
                public void perform() throws Exception {
                    beforeExecute();
                    doExecute(matchContext);
                    afterExecute();
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void beforeExecute() throws Exception {
    }

    public void afterExecute() throws Exception {
    }

    // 原样抛出异常，无需声明受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
