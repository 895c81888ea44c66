/*
 * Carries one navigation argument, flowStepNumber, for a fragment, stored as an Integer in a raw
 * HashMap. Values come in from a Bundle, a SavedStateHandle or the Builder, and go back out
 * through toBundle and toSavedStateHandle. Every conversion path falls back to 2 when the key is
 * absent. equals, hashCode and toString all read the value through getFlowStepNumber.
 */
package com.dorvarix.android.text.iet.ui.main;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class FlowStepFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only the "flowStepNumber" key is used.
   */
  private final HashMap arguments = new HashMap();

  private FlowStepFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FlowStepFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FlowStepFragmentArgs fromBundle(Bundle bundle) {
    FlowStepFragmentArgs __result = new FlowStepFragmentArgs();
    // Points the bundle at this app's class loader before reading, so any parcelled values it
    // holds can be restored.
    bundle.setClassLoader(FlowStepFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("flowStepNumber")) {
      int flowStepNumber;
      flowStepNumber = bundle.getInt("flowStepNumber");
      __result.arguments.put("flowStepNumber", flowStepNumber);
    } else {
      // A missing key yields the default 2, so args built here always contain the key.
      __result.arguments.put("flowStepNumber", 2);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FlowStepFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FlowStepFragmentArgs __result = new FlowStepFragmentArgs();
    if (savedStateHandle.contains("flowStepNumber")) {
      int flowStepNumber;
      // The value is unboxed into an int, so a key present with a null value throws
      // NullPointerException.
      flowStepNumber = savedStateHandle.<Integer>get("flowStepNumber");
      __result.arguments.put("flowStepNumber", flowStepNumber);
    } else {
      __result.arguments.put("flowStepNumber", 2);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getFlowStepNumber() {
    // Precondition: the key must be present; with new Builder().build() and no setter call, get
    // returns null and the cast throws NullPointerException.
    return (int) arguments.get("flowStepNumber");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("flowStepNumber")) {
      int flowStepNumber = (int) arguments.get("flowStepNumber");
      __result.putInt("flowStepNumber", flowStepNumber);
    } else {
      // Reached for Builder-built args without the key: new Builder().build().toBundle() holds
      // flowStepNumber 2.
      __result.putInt("flowStepNumber", 2);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("flowStepNumber")) {
      int flowStepNumber = (int) arguments.get("flowStepNumber");
      __result.set("flowStepNumber", flowStepNumber);
    } else {
      __result.set("flowStepNumber", 2);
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
    FlowStepFragmentArgs that = (FlowStepFragmentArgs) object;
    // Presence of the key must match before values are compared.
    if (arguments.containsKey("flowStepNumber") != that.arguments.containsKey("flowStepNumber")) {
      return false;
    }
    if (getFlowStepNumber() != that.getFlowStepNumber()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based hash over the single field: for flowStepNumber 3 the result is 31*1+3 = 34.
    result = 31 * result + getFlowStepNumber();
    return result;
  }

  @Override
  public String toString() {
    return "FlowStepFragmentArgs{"
        + "flowStepNumber=" + getFlowStepNumber()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FlowStepFragmentArgs original) {
      // Copies the source's entries, so later setters on this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public FlowStepFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this builder do not
      // alter args already built.
      FlowStepFragmentArgs result = new FlowStepFragmentArgs(arguments);
      return result;
    }

    public FlowStepFragmentArgs.Builder setFlowStepNumber(int flowStepNumber) {
      this.arguments.put("flowStepNumber", flowStepNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getFlowStepNumber() {
      // Same precondition as the outer getter: it throws NullPointerException if setFlowStepNumber
      // was never called and no source args were copied.
      return (int) arguments.get("flowStepNumber");
    }
  }
}
