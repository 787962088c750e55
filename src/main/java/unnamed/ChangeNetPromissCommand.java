/*
 * A command with no payload: writeTo and readFrom are empty, so nothing is written or read, and
 * the protected constructor passes 0 to BaseCommand.
 */
package unnamed;

public final class ChangeNetPromissCommand extends BaseCommand {
   private boolean changed;

   public final boolean isChanged() {
      return this.changed;
   }

   @Override
   public final String toString() {
      return "ChangeNetPromissCommand";
   }

   @Override
   public final void writeTo(CommandContext context) {

   }

   @Override
   public final void readFrom(CommandContext context) {

   }

   protected ChangeNetPromissCommand() {
      super(0);
   }
}
