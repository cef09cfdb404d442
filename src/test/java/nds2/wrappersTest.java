/*
 * Builds parameters, availability records and segment lists directly and reads them back, with no
 * server. Each test checks one rule of these wrappers.
 */
package nds2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Settings, availability and list rules, with no server. */
public class wrappersTest {
  @Test
  public void parametersKeepKnownSettingsAndRefuseOthers() {
    parameters p = new parameters();
    assertTrue(p.set("HOSTNAME", "example.org"));
    assertEquals("example.org", p.get("HOSTNAME"));
    // Only known keys are accepted, and PORT only takes a number, so a refused set leaves the
    // default 31200.
    assertFalse(p.set("COLOR", "red"));
    assertEquals("", p.get("COLOR"));
    assertFalse(p.set("PORT", "eighty"));
    assertEquals("31200", p.get("PORT"));
    parameters uri = new parameters("nds://example.org:31201");
    assertEquals("example.org", uri.get("HOSTNAME"));
    assertEquals("31201", uri.get("PORT"));
    channel_names_type list = p.parameterList();
    assertEquals(3, list.size());
    // The list holds the three known keys in a fixed order, PROTOCOL_VERSION last.
    assertEquals("PROTOCOL_VERSION", list.get(2));
  }

  @Test
  public void simpleListsKeepTheSpans() {
    availability a = new availability();
    a.setName("X1:A");
    segment_list_type segments = new segment_list_type();
    segments.pushBack(new segment("frames", 10, 20));
    segments.pushBack(new segment(30, 40));
    a.setData(segments);
    // simpleList keeps each segment's start and stop and drops its frame type.
    simple_segment_list_type simple = a.simpleList();
    assertEquals(2, simple.size());
    assertEquals(30, simple.get(1).getGpsStart());
    assertEquals(40, simple.get(1).getGpsStop());
    availability_list_type all = new availability_list_type();
    all.pushBack(a);
    assertEquals(20, all.simpleList().get(0).get(0).getGpsStop());
    assertTrue(a.toString().contains("X1:A") && a.toString().contains("30-40"));
    assertTrue(all.toString().contains("10-20"));
  }

  @Test
  public void listsIndexHoldNullAndShareWithTheirBase() {
    // Made with two default elements, so 2 is past the last index.
    vectorSegment v = new vectorSegment(2);
    assertThrows(IndexOutOfBoundsException.class, () -> v.get(2));
    v.set(1, null);
    assertNull(v.get(1));
    segment_list_type derived = new segment_list_type();
    derived.pushBack(new segment(5, 6));
    // segment_list_type extends vectorSegment, so the base view reads what pushBack added.
    vectorSegment base = derived;
    assertEquals(6, base.get(0).getGpsStop());
  }
}
