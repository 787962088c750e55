package unnamed;

/**
 * A push client's command that is built from its type and a text, written from its caller {@link TagCommand} (the
 * other commands take their type only, {@link BaseCommand}); what the text names is not told, so it is only kept.
 */
public abstract class Command extends BaseCommand {
    private final String text;

    public Command(int type, String text) {
        super(type);
        this.text = text;
    }
}
