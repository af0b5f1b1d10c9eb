/*
 * Screens that extend this class get their view models through getMyViewModelProvider. The factory
 * builds each view model by reflection and passes in the screen as its CommonCallbacks. Errors
 * those view models report arrive in onApiError and go on to ShoppingHomeFragment.
 */
package com.evtatia.ecommerce.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtatia.ecommerce.constants.EcomErrorCode;
import com.evtatia.ecommerce.ui.ShoppingHomeFragment;

/**
 * Base of the shopping screens: makes their view models (each takes the screen as its
 * CommonCallbacks) and hands API errors on to the host's ECommerceListener.
 */
public class BaseFragment extends Fragment implements CommonCallbacks {

    private final ViewModelProvider.Factory myViewModelProvider = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                // The view model class needs a public constructor that takes exactly one
                // CommonCallbacks, as BaseViewModel has; a class without one ends in the
                // IllegalArgumentException below.
                return modelClass.getConstructor(CommonCallbacks.class).newInstance(BaseFragment.this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
            }
        }
    };

    @NonNull
    public ViewModelProvider.Factory getMyViewModelProvider() {
        return myViewModelProvider;
    }

    @Override
    public void onApiError(@NonNull EcomErrorCode ecomErrorCode, @Nullable String message) {
        // Only the error code goes on; the server message is dropped at this point.
        ShoppingHomeFragment.reportError(ecomErrorCode);
    }
}
