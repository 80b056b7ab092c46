package com.dorvavo.magclonerreader.datamodel.v5;

import java.util.ArrayList;

/**
 * The text-mode service answers with a payload holding the articles, not with the usual
 * value envelope.
 */
public class GetTextMode {
    public GetTextModePayload payload;

    public static class GetTextModePayload {
        public ArrayList<Article> articles;
    }
}
