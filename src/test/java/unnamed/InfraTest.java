package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraTest {

    @Test
    public void anEventGoesToItsKeysSubscribersInOrderUntilOneHandlesIt() {
        EventBus2 bus = new EventBus2();
        List<String> seen = new ArrayList<>();
        ProcessingAnnotation first = event -> {
            seen.add("first");
            return false;
        };
        ProcessingAnnotation second = event -> seen.add("second");
        ProcessingAnnotation third = event -> seen.add("third");
        bus.subscribe("login", first);
        bus.subscribe("login", second);
        bus.subscribe("login", third);
        bus.subscribe("logout", event -> seen.add("other key"));
        Event2 event = new Event2("login");
        event.callback = () -> seen.add("delivered");

        assertTrue(bus.dispatch(event));
        assertEquals(List.of("first", "second", "delivered"), seen);

        assertFalse(bus.dispatch(new Event2("nobody")));
        assertTrue(bus.unsubscribe("login", first));
        assertTrue(bus.unsubscribe("login", second));
        assertTrue(bus.unsubscribe("login", third));
        assertFalse(bus.dispatch(new Event2("login")));
    }

    @Test
    public void tripleDesTextComesBackWithItsKeyAndNotWithAnother() {
        String key = "0123456789abcdefghijklmn";
        String cipherText = TripleDesCipher.encrypt(key, "the order 42", "iv-12345");

        assertNotEquals("the order 42", cipherText);
        assertEquals("the order 42", TripleDesCipher.decrypt(key, cipherText, "iv-12345"));
        assertNull(TripleDesCipher.decrypt("nmlkjihgfedcba9876543210", cipherText, "iv-12345"));
    }
}
