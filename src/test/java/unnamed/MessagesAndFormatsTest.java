package unnamed;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

public class MessagesAndFormatsTest {
    @Test
    public void settingsMessageDynamicMethodOps() {
        SettingsMessage message = SettingsMessage.getDefaultInstance();
        assertEquals((byte) 1, message.dynamicMethod(1));
        assertSame(message, ((MessageInfo) message.dynamicMethod(3)).defaultInstance);
        Object fresh = message.dynamicMethod(4);
        assertTrue(fresh instanceof SettingsMessage);
        assertNotSame(message, fresh);
        assertSame(message, ((NewInstanceSchema) message.dynamicMethod(5)).defaultInstance);
        assertSame(message, message.dynamicMethod(6));
        Object parser = message.dynamicMethod(7);
        assertSame(parser, message.dynamicMethod(7));
        assertThrows(NullPointerException.class, () -> message.dynamicMethod(2));
    }

    @Test
    public void contextWriterOpensBlockAndEscapesValues() {
        StringBuilder line = new StringBuilder("msg");
        ContextWriter writer = new ContextWriter(line);
        writer.appendField(null, "flag");
        writer.appendField(42, "n");
        writer.appendField("a\"b\\c\n\t\r\u0001", "s");
        assertEquals("msg [CONTEXT flag=true n=42 s=\"a\\\"b\\\\c\\n\\t\\r\uFFFD\"", line.toString());
        StringBuilder lines = new StringBuilder("one\ntwo");
        new ContextWriter(lines).appendField(true, "k");
        assertEquals("one\ntwo\n[CONTEXT k=true", lines.toString());
        StringBuilder empty = new StringBuilder();
        new ContextWriter(empty).appendField('c', "k");
        assertEquals("[CONTEXT k=\"c\"", empty.toString());
    }

    @Test
    public void multiValueSerializerWritesRepeatedValuesAndTags() {
        StringBuilder line = new StringBuilder();
        ContextWriter writer = new ContextWriter(line);
        MultiValueSerializer repeated = new MultiValueSerializer("ids", Object.class, false, false, (byte) 0);
        repeated.writeAll(List.of(1, 2, 3).iterator(), writer);
        repeated.writeAll(List.of(4).iterator(), writer);
        repeated.writeAll(Collections.emptyIterator(), writer);
        assertEquals("[CONTEXT ids=\"[1,2,3]\" ids=4", line.toString());

        StringBuilder tagLine = new StringBuilder();
        Map<String, Set<Object>> tags = new TreeMap<>();
        tags.put("a", Set.of());
        tags.put("b", new LinkedHashSet<>(List.of("x", 5)));
        MultiValueSerializer tagKey = new MultiValueSerializer("tags", Object.class, false, false, (byte) 1);
        tagKey.write(new Wrapper(tags), new ContextWriter(tagLine));
        tagKey.write(null, new ContextWriter(tagLine));
        assertEquals("[CONTEXT a=true b=\"x\" b=5", tagLine.toString());
    }
}
