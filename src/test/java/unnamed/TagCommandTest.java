package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push client's tag command: set or delete tags, written to a command context and read back. */
@RunWith(RobolectricTestRunner.class)
public class TagCommandTest {

    @Test
    public void tagCommandWritesItsTagsAndReadsThemBack() {
        ArrayList<String> tags = new ArrayList<>(Arrays.asList("vip", "beijing"));
        TagCommand set = new TagCommand(true, "app", tags);
        assertEquals(2004, set.getType());
        assertEquals(2005, new TagCommand(false, "app", null).getType());

        CommandContext written = new CommandContext();
        set.writeTo(written);
        TagCommand read = new TagCommand(false, "app", null);
        read.readFrom(written);
        CommandContext again = new CommandContext();
        read.writeTo(again);
        assertEquals(tags, again.getStringArrayList("tags"));
    }
}
