/*
 * Callback contract for reporting a performed ActionType with any extra arguments.
 */
package com.ralsato.interfaces;

import com.ralsato.mricheditor.ActionType;

public interface OnActionPerformListener {
    void onActionPerform(ActionType actionType, Object... args);
}
