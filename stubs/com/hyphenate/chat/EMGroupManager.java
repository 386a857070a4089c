// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.chat.EMGroupManager.
// Plain replacement written from this app's callers; the stand-in has no groups.
package com.hyphenate.chat;

/**
 * 群组管理 (stand-in: no groups are kept).
 */
public class EMGroupManager {

    private boolean loaded;

    EMGroupManager() {
    }

    /** Loads the (here: no) groups from the local store. */
    public void loadAllGroups() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
