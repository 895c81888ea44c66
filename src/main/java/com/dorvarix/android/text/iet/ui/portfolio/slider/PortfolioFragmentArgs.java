/*
 * Carries the single navigation argument tabsPosition for the portfolio screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the key, or fall back to 0, into a private map, and getTabsPosition unboxes it. toBundle
 * and toSavedStateHandle write it back with the same default. The Builder keeps its own map, and
 * the private constructor copies that map into each new instance, so a built object has no setters
 * and later builder edits do not reach it.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PortfolioFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "tabsPosition", which holds a boxed
   * Integer.
   */
  private final HashMap arguments = new HashMap();

  private PortfolioFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PortfolioFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PortfolioFragmentArgs fromBundle(Bundle bundle) {
    PortfolioFragmentArgs __result = new PortfolioFragmentArgs();
    bundle.setClassLoader(PortfolioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tabsPosition")) {
      int tabsPosition;
      tabsPosition = bundle.getInt("tabsPosition");
      __result.arguments.put("tabsPosition", tabsPosition);
    } else {
      // A missing key stores 0, so fromBundle on an empty Bundle gives getTabsPosition() == 0, and
      // the key is always present afterwards.
      __result.arguments.put("tabsPosition", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PortfolioFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PortfolioFragmentArgs __result = new PortfolioFragmentArgs();
    if (savedStateHandle.contains("tabsPosition")) {
      int tabsPosition;
      // The handle's generic get is unboxed straight into an int, so the stored value has to be an
      // Integer.
      tabsPosition = savedStateHandle.get("tabsPosition");
      __result.arguments.put("tabsPosition", tabsPosition);
    } else {
      __result.arguments.put("tabsPosition", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTabsPosition() {
    // Unboxes the map value. fromBundle and fromSavedStateHandle always store the key, but a
    // Builder built without setTabsPosition or the copy constructor leaves it absent, and the cast
    // then unboxes null.
    return (int) arguments.get("tabsPosition");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch writes the same default 0 that fromBundle uses, so a round trip keeps the
    // value: 3 goes out through putInt and comes back as 3.
    if (arguments.containsKey("tabsPosition")) {
      int tabsPosition = (int) arguments.get("tabsPosition");
      __result.putInt("tabsPosition", tabsPosition);
    } else {
      __result.putInt("tabsPosition", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tabsPosition")) {
      int tabsPosition = (int) arguments.get("tabsPosition");
      __result.set("tabsPosition", tabsPosition);
    } else {
      __result.set("tabsPosition", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PortfolioFragmentArgs that = (PortfolioFragmentArgs) object;
    // Two instances are unequal if only one of them holds the key; otherwise they are compared by
    // their unboxed positions.
    if (arguments.containsKey("tabsPosition") != that.arguments.containsKey("tabsPosition")) {
      return false;
    }
    return getTabsPosition() == that.getTabsPosition();
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the hash is 31 plus the position, so tabsPosition 2 gives 31*1+2 = 33;
    // equal positions always hash alike, as equals needs.
    result = 31 * result + getTabsPosition();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PortfolioFragmentArgs{"
        + "tabsPosition=" + getTabsPosition()
        + "}";
  }

  /**
   * Mutable builder with its own map; build copies that map into the new instance, so calling
   * setTabsPosition later does not change an object already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PortfolioFragmentArgs original) {
      // Copies the original's entries, so editing this builder leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public PortfolioFragmentArgs build() {
      PortfolioFragmentArgs result = new PortfolioFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTabsPosition(int tabsPosition) {
      this.arguments.put("tabsPosition", tabsPosition);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTabsPosition() {
      return (int) arguments.get("tabsPosition");
    }
  }
}
