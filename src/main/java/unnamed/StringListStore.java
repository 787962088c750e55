/*
 * Keeps a list of strings persisted in a PrefStore as one joined string, exposed through a lazily
 * created singleton. The constructor loads the stored value and splits it. findFirstInstalled
 * returns the first entry that names an installed package. updateItems replaces the list and
 * rewrites the stored value only when it changed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class StringListStore {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile StringListStore instance = null;
    private PrefStore prefs;
    private List<String> items;

    public StringListStore() {
        this.prefs = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
        String value = prefs.getString(StringCipher.encrypt(""));
        // An empty value leaves items null, which findFirstInstalled treats as no entries;
        // String.split takes a regular expression.
        if (!TextUtils.isEmpty(value)) {
            items = Arrays.asList(value.split(StringCipher.encrypt("")));
        }
    }

    public static StringListStore getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StringListStore.class) {
                if (instance == null) {
                    instance = new StringListStore();
                }
            }
        }
        long end = System.currentTimeMillis() - start;
        // The elapsed milliseconds are printed only past this fixed constant; the same check ends
        // each method.
        if(end>1756382161050L){
            System.out.println(end+"");
        }
        return instance;
    }


    public String findFirstInstalled() {
        long start = System.currentTimeMillis();
        if (items == null || items.size() <= 0) {
            long end = System.currentTimeMillis() - start;
            if(end>1756382161050L){
                System.out.println(end+"");
            }
            return null;
        }

        for (String item : items) {
            if (AppHelper.isPackageInstalled(SdkFacade.getApplication(), item)) {
                long end = System.currentTimeMillis() - start;
                if(end>1756382161050L){
                    System.out.println(end+"");
                }
                return item;
            }
        }
        long end = System.currentTimeMillis() - start;
        if(end>1756382161050L){
            System.out.println(end+"");
        }
        return null;
    }

    /**
     * Returns true when the stored value was rewritten. Lists count as the same when their sizes
     * match and every old entry occurs somewhere in the new list, ignoring order. So old [a, a]
     * and new [a, b] count as the same and nothing is written, yet items still becomes the new
     * list.
     */
    public boolean updateItems(List<String> newItems) {
        long start = System.currentTimeMillis();
        boolean same = false;
        int oldSize = items != null ? items.size() : 0;
        int newSize = newItems != null ? newItems.size() : 0;
        if (oldSize == newSize) {
            // Two empty or null lists are the same.
            same = oldSize <= 0;
            if (!same) {
                for (String str : items) {
                    same = false;
                    Iterator<String> it = newItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().equals(str)) {
                            same = true;
                            break;
                        }
                    }
                    if (!same) {
                        break;
                    }
                }
            }
        }
        items = newItems;
        if (!same) {
            StringBuffer sb = new StringBuffer();
            if (newItems != null) {
                for (String item : newItems) {
                    if (sb.length() > 0) {
                        sb.append(StringCipher.encrypt(""));
                    }
                    sb.append(item);
                }
            }
            // A null list stores an empty string, which the constructor later reads back as null
            // items.
            prefs.putString(StringCipher.encrypt(""), sb.toString());
        }
        long end = System.currentTimeMillis() - start;
        if(end>1756382161050L){
            System.out.println(end+"");
        }
        return !same;
    }
}
