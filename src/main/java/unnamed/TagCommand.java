/*
 * Command carrying a list of tag strings, where the constructor flag picks one of two command
 * codes. writeTo and readFrom handle the base fields first and then the list under the key "tags",
 * so both sides must keep that order and key.
 */
package unnamed;

import java.util.ArrayList;

public final class TagCommand extends Command
{
  public TagCommand(boolean paramBoolean, String paramString, ArrayList<String> paramArrayList)
  {
    super(paramBoolean ? 2004 : 2005, paramString);
    this.tags = paramArrayList;
  }
  
  private ArrayList<String> tags;
  
  @Override
  public final void readFrom(CommandContext paramSerializer)
  {
    super.readFrom(paramSerializer);
    this.tags = paramSerializer.getStringArrayList("tags");
  }
  
  @Override
  public final String toString()
  {
    return "TagCommand";
  }
  
  @Override
  public final void writeTo(CommandContext paramDeserializer)
  {
    super.writeTo(paramDeserializer);
    paramDeserializer.putStringArrayList("tags", this.tags);
  }
}
