/* Stand-in for the phone-number sign-in SDK (com.obromex.android.sdk; no artifact exists). */
package com.obromex.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
