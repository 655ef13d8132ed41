/*
 * Checks that every occurrence of the match is styled, not just the first: in "1 km 2 km", " km"
 * spans 1..4 and 6..9.
 */
package com.prireto.jaguar.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpanBuilderTest {

  @Test public void everyMatchIsStyled() {
    Spanned text = (Spanned) SpanBuilder.create("1 km 2 km", " km").setForegroundColor(Color.GRAY).build();
    List<String> ranges = new ArrayList<>();
    for (Object span : text.getSpans(0, text.length(), Object.class)) {
      ranges.add(text.getSpanStart(span) + ".." + text.getSpanEnd(span));
    }
    // Sorting by natural string order keeps the check independent of the order in which `getSpans`
    // returns spans.
    ranges.sort(null);
    assertEquals(List.of("1..4", "6..9"), ranges);
  }
}
