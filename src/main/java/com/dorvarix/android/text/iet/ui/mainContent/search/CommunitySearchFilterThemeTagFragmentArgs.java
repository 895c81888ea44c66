/*
 * Carries the single required string argument catIdArg for a navigation destination, kept in a
 * private map under the key "catIdArg". Instances come from fromBundle or fromSavedStateHandle
 * when incoming arguments are read, or from Builder when outgoing ones are prepared. toBundle and
 * toSavedStateHandle write the value back out under the same key. Every way of creating an
 * instance rejects a missing or null value with IllegalArgumentException, so each instance holds a
 * non-null catIdArg.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommunitySearchFilterThemeTagFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. The builder and the factory methods fill it, and the getters
     * cast its values back to String.
     */
    private final HashMap arguments = new HashMap();

    private CommunitySearchFilterThemeTagFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the caller's map, so later Builder changes cannot
     * alter an instance that was already built.
     */
    private CommunitySearchFilterThemeTagFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads catIdArg from an incoming Bundle. For example, a bundle holding catIdArg "12" yields
     * getCatIdArg() == "12". A bundle without the key, or with null under it, throws
     * IllegalArgumentException instead of returning.
     */
    @SuppressWarnings("unchecked")
    public static CommunitySearchFilterThemeTagFragmentArgs fromBundle(Bundle bundle) {
        CommunitySearchFilterThemeTagFragmentArgs __result = new CommunitySearchFilterThemeTagFragmentArgs();
        // Sets the class loader before any read, so values in the bundle are unparcelled with this
        // class's loader.
        bundle.setClassLoader(CommunitySearchFilterThemeTagFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("catIdArg")) {
            String catIdArg;
            catIdArg = bundle.getString("catIdArg");
            if (catIdArg == null) {
                throw new IllegalArgumentException("Argument \"catIdArg\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("catIdArg", catIdArg);
        } else {
            throw new IllegalArgumentException("Required argument \"catIdArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same presence and null checks as fromBundle, but reads from a SavedStateHandle
     * and needs no class loader step.
     */
    @SuppressWarnings("unchecked")
    public static CommunitySearchFilterThemeTagFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        CommunitySearchFilterThemeTagFragmentArgs __result = new CommunitySearchFilterThemeTagFragmentArgs();
        if (savedStateHandle.contains("catIdArg")) {
            String catIdArg;
            catIdArg = savedStateHandle.get("catIdArg");
            if (catIdArg == null) {
                throw new IllegalArgumentException("Argument \"catIdArg\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("catIdArg", catIdArg);
        } else {
            throw new IllegalArgumentException("Required argument \"catIdArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * The cast is unchecked because the map is raw. Only Strings are ever stored under this key.
     */
    @SuppressWarnings("unchecked")
    public String getCatIdArg() {
        return (String) arguments.get("catIdArg");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every instance the shown factories and builder create has this key, so the value is
        // written in practice. A missing key would just leave the bundle empty.
        if (arguments.containsKey("catIdArg")) {
            String catIdArg = (String) arguments.get("catIdArg");
            __result.putString("catIdArg", catIdArg);
        }
        return __result;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same key name.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("catIdArg")) {
            String catIdArg = (String) arguments.get("catIdArg");
            __result.set("catIdArg", catIdArg);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CommunitySearchFilterThemeTagFragmentArgs that = (CommunitySearchFilterThemeTagFragmentArgs) object;
        // Key presence is compared first, so an instance with the key mapped to null would not
        // equal one that lacks the key, even though both getters return null.
        if (arguments.containsKey("catIdArg") != that.arguments.containsKey("catIdArg")) {
            return false;
        }
        // Null-safe comparison: the values match when both are null or both hold equal strings.
        if (getCatIdArg() != null ? !getCatIdArg().equals(that.getCatIdArg()) : that.getCatIdArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeded with 1 and multiplied by 31. For catIdArg "a" the result is 31 + 97 = 128, and a
        // null value gives 31.
        result = 31 * result + (getCatIdArg() != null ? getCatIdArg().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommunitySearchFilterThemeTagFragmentArgs{"
                + "catIdArg=" + getCatIdArg()
                + "}";
    }

    /**
     * Mutable helper for assembling arguments before navigating. Its map is separate from any
     * instance's map.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's arguments, so calling setCatIdArg here
         * leaves the original instance unchanged.
         */
        public Builder(CommunitySearchFilterThemeTagFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires catIdArg up front because it has no default; null throws
         * IllegalArgumentException.
         */
        @SuppressWarnings("unchecked")
        public Builder(String catIdArg) {
            if (catIdArg == null) {
                throw new IllegalArgumentException("Argument \"catIdArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("catIdArg", catIdArg);
        }

        /**
         * Each call produces a new instance holding its own copy of the builder's current map.
         */
        @SuppressWarnings("unchecked")
        public CommunitySearchFilterThemeTagFragmentArgs build() {
            CommunitySearchFilterThemeTagFragmentArgs result = new CommunitySearchFilterThemeTagFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored value and returns this so calls can be chained. Null is rejected, as
         * in the constructor.
         */
        @SuppressWarnings("unchecked")
        public Builder setCatIdArg(String catIdArg) {
            if (catIdArg == null) {
                throw new IllegalArgumentException("Argument \"catIdArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("catIdArg", catIdArg);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getCatIdArg() {
            return (String) arguments.get("catIdArg");
        }
    }
}
