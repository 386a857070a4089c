// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.chat.EMTextMessageBody.
// Plain replacement written from this app's callers. toString() gives txt:"<text>", the form
// EMUtil strips back to the text.
package com.hyphenate.chat;

/**
 * A text message's content.
 */
public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message == null ? "" : message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
