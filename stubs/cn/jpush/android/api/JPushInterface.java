// Stand-in for the JPush (极光推送) client SDK: cn.jpush.android.api.JPushInterface.
// Plain replacement written from this app's callers. No push server is reached: the alias and
// tags set last are kept in memory (readable with getAlias()/getTags()) and the callback hears
// gotResult(0, alias, tags) at once, on the calling thread.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 极光推送 entry point (stand-in).
 */
public class JPushInterface {

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    /**
     * Sets the device's alias and tags. A null alias or null tags keep the old value; an empty
     * alias or empty set clears it.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
        Set<String> keptTags;
        String keptAlias;
        synchronized (JPushInterface.class) {
            if (alias != null) {
                JPushInterface.alias = alias.length() == 0 ? null : alias;
            }
            if (tags != null) {
                JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
            }
            keptAlias = JPushInterface.alias;
            keptTags = JPushInterface.tags;
        }
        if (callback != null) {
            callback.gotResult(0, keptAlias, keptTags);
        }
    }

    /** Stand-in accessor: the alias set last, or null. */
    public static synchronized String getAlias() {
        return alias;
    }

    /** Stand-in accessor: the tags set last (never null). */
    public static synchronized Set<String> getTags() {
        return tags;
    }
}
