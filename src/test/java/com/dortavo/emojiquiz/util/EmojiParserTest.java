/*
 * Pins how EmojiParser converts between colon-delimited emoji names such as :dog: and bracketed
 * hex codes such as [1f436]. demojizedTextToArray returns only the codes of known names, in order.
 * demojizedText replaces known names inside the text and leaves everything else alone. emojiText
 * turns codes back into names, but only for some codes.
 */
package com.dortavo.emojiquiz.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class EmojiParserTest {

    @Test
    public void namesToArrayKeepOrderAndPairColonsLeftToRight() {
        assertEquals(Arrays.asList("[1f436]", "[1f436]"),
                EmojiParser.demojizedTextToArray(":dog: hi :dog: :nope:"));
        assertEquals(Arrays.asList("[1f436]", "[1f431]"), EmojiParser.demojizedTextToArray(":dog::cat:"));
        assertEquals(Arrays.asList("[1f436]", "[1f431]"), EmojiParser.demojizedTextToArray(":dog:::cat:"));
        // The stray colon after a pairs with the colon before dog. That leaves the closing colon
        // on its own, so :dog: is never seen as a name.
        assertEquals(Collections.emptyList(), EmojiParser.demojizedTextToArray("a: b :dog:"));
        assertEquals(Collections.emptyList(), EmojiParser.demojizedTextToArray("::"));
        assertEquals(Collections.emptyList(), EmojiParser.demojizedTextToArray(""));
        assertEquals(Arrays.asList("[1f1fa-1f1f8]", "[ ]", "[33-20e3]"),
                EmojiParser.demojizedTextToArray(":flag-us::space::three:"));
    }

    @Test
    public void namesToTextReplaceKnownNamesOnly() {
        assertEquals("I [1f436] [1f431] :nope: [1f436]",
                EmojiParser.demojizedText("I :dog: :cat: :nope: :dog:"));
        assertEquals("[1f436][1f431]", EmojiParser.demojizedText(":dog::cat:"));
        assertEquals("a: b :dog:", EmojiParser.demojizedText("a: b :dog:"));
        // Names match case-sensitively and without inner spaces, so :Dog: and :dog : stay as text.
        assertEquals(":[1f436] :Dog: :dog :", EmojiParser.demojizedText("::dog: :Dog: :dog :"));
    }

    @Test
    public void codesToTextConvertOnlyKnownFiveCharacterCodes() {
        assertEquals(":dog: and :dog: :cat:", EmojiParser.emojiText("[1f436] and [1f436] [1f431]"));
        String untouched = "[26bd] [1f1e8-1f1f3] [33-20e3] [zzzzz] [1F436] [ ]";
        // Codes with a dash are left as they are, and so are [26bd], which has four characters,
        // and upper-case or unknown codes.
        assertEquals(untouched, EmojiParser.emojiText(untouched));
    }
}
