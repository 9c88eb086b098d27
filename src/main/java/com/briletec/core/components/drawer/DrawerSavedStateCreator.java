/*
 * Parcelable creator that rebuilds DrawerSavedState through its Parcel constructor and allocates
 * typed arrays of it.
 */
package com.briletec.core.components.drawer;

import android.os.Parcel;
import android.os.Parcelable;

final class DrawerSavedStateCreator implements Parcelable.Creator<DrawerSavedState> {
    DrawerSavedStateCreator() {
    }

    public DrawerSavedState createFromParcel(Parcel in) {
        return new DrawerSavedState(in);
    }

    public DrawerSavedState[] newArray(int size) {
        return new DrawerSavedState[size];
    }
}
