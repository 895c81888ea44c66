/*
 * Builds the navigation actions that lead away from the news main screen for the Jetpack
 * Navigation controller. One factory returns a plain action that carries no arguments. The other
 * returns a builder whose optional flow step number is kept in a map and copied into a Bundle when
 * navigation calls getArguments. An unset step falls back to 1 in both the Bundle and the getter,
 * so the receiving screen, equals and hashCode all see the same effective value.
 */
package com.dorvarix.android.text.iet.ui.main;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.news.R;

import java.util.HashMap;

public class NewsMainFragmentDirections {
    private NewsMainFragmentDirections() {
    }

    public static ActionHomeDestToFlowStepOneDest actionHomeDestToFlowStepOneDest() {
        return new ActionHomeDestToFlowStepOneDest();
    }

    public static NavDirections actionMyNewsDestToNotificationCenterDest() {
        return new ActionOnlyNavDirections(R.id.action_my_news_dest_to_notification_center_dest);
    }

    public static class ActionHomeDestToFlowStepOneDest implements NavDirections {
        /**
         * Holds only arguments that were set explicitly, with the values boxed as Integer; a
         * missing key means the default of 1 applies.
         */
        private final HashMap arguments = new HashMap();

        private ActionHomeDestToFlowStepOneDest() {
        }

        /**
         * Returns this so calls can chain, e.g.
         * actionHomeDestToFlowStepOneDest().setFlowStepNumber(3) yields a Bundle with
         * flowStepNumber=3.
         */
        public ActionHomeDestToFlowStepOneDest setFlowStepNumber(int flowStepNumber) {
            this.arguments.put("flowStepNumber", flowStepNumber);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("flowStepNumber")) {
                int flowStepNumber = (Integer) arguments.get("flowStepNumber");
                __result.putInt("flowStepNumber", flowStepNumber);
            } else {
                // The default is written even when nothing was set, so the destination always
                // finds the key in its arguments.
                __result.putInt("flowStepNumber", 1);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_home_dest_to_flow_step_one_dest;
        }

        public int getFlowStepNumber() {
            return arguments.containsKey("flowStepNumber") ? (Integer) arguments.get("flowStepNumber") : 1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeDestToFlowStepOneDest that = (ActionHomeDestToFlowStepOneDest) object;
            // An explicit setFlowStepNumber(1) and the unset default compare unequal here, though
            // hashCode gives both the same value.
            if (arguments.containsKey("flowStepNumber") != that.arguments.containsKey("flowStepNumber")) {
                return false;
            }
            if (getFlowStepNumber() != that.getFlowStepNumber()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Unset or set to 1, this becomes 31*1+1=32, and the next line gives 992 plus the
            // action id.
            result = 31 * result + getFlowStepNumber();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeDestToFlowStepOneDest(actionId=" + getActionId() + "){"
                    + "flowStepNumber=" + getFlowStepNumber()
                    + "}";
        }
    }
}
