/*
 * Turns text into tokens through get(). The first Chinese character looked up makes toPinyin try,
 * once, to load the ICU transliterator. That transliterator is kept in the shared singleton, and
 * every later lookup reuses it or returns null. Consecutive ASCII letters and digits are gathered
 * into one LATIN token. Each other non-space character becomes its own PINYIN or UNKNOWN token.
 */
package com.tencent.qcloud.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits text into tokens: a Chinese character gives a PINYIN token whose target is its pinyin
 * (upper case, no tones), a Latin letter or digit run gives a LATIN token, anything else UNKNOWN.
 * The pinyin comes from the platform's ICU Han-Latin transliterator; where that is missing the
 * character stays UNKNOWN.
 */
public class HanziToPinyin {

    private static HanziToPinyin instance;
    /**
     * Held as Object and cast where used. It is null after a failed lookup.
     */
    private Object transliterator;
    /**
     * Makes the lookup happen once, so a failure is not retried for every character.
     */
    private boolean triedTransliterator = false;

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public Token() {
        }

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    /**
     * Synchronized, so the one-time lookup and each use of the shared transliterator run on one
     * thread at a time.
     */
    private synchronized String toPinyin(String hanzi) {
        if (!triedTransliterator) {
            triedTransliterator = true;
            try {
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (Throwable e) {
                transliterator = null;
            }
        }
        if (transliterator == null) {
            return null;
        }
        String latin = ((android.icu.text.Transliterator) transliterator).transliterate(hanzi);
        // Output equal to the input counts as "no pinyin", so the character becomes UNKNOWN.
        if (latin == null || latin.equals(hanzi)) {
            return null;
        }
        // Spaces are removed and the result is upper-cased. For example, "zhong" becomes "ZHONG".
        return latin.replace(" ", "").toUpperCase(Locale.ENGLISH);
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (TextUtils.isEmpty(input)) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Only ASCII letters and digits join a run, so full-width letters are handled one
            // character at a time below.
            if (c < 128 && Character.isLetterOrDigit(c)) {
                latin.append(c);
                continue;
            }
            // Any other character ends the current run. For example, "ab,c" gives LATIN "ab",
            // UNKNOWN ",", LATIN "c".
            if (latin.length() > 0) {
                tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
                latin.setLength(0);
            }
            // Whitespace ends a run but adds no token, so "ab 12" gives LATIN "ab" and LATIN "12".
            if (Character.isWhitespace(c)) {
                continue;
            }
            String s = String.valueOf(c);
            // Only Han-script characters are looked up; other characters become UNKNOWN with the
            // character as the target.
            String pinyin = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN ? toPinyin(s) : null;
            if (pinyin != null && !pinyin.isEmpty()) {
                tokens.add(new Token(Token.PINYIN, s, pinyin));
            } else {
                tokens.add(new Token(Token.UNKNOWN, s, s));
            }
        }
        // A run reaching the end of the input is flushed here.
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
        }
        return tokens;
    }
}
