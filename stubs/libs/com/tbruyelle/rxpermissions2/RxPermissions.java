// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): requests runtime permissions through a
// headless fragment and emits one Permission per requested name, in order, on the main thread.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return request(permissions);
            }
        });
    }

    /**
     * Unlike the library, which throws IllegalArgumentException when no permission is given, an
     * empty array here gives an empty Observable that completes at once; permissions revoked by
     * policy are also asked for rather than denied outright.
     */
    private Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> unrequested = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String name : permissions) {
            if (isGranted(name)) {
                // 已授权的直接返回
                results.add(Observable.just(new Permission(name, true)));
            } else {
                if (fragment == null) {
                    fragment = getFragment();
                }
                results.add(fragment.subjectFor(name));
                unrequested.add(name);
            }
        }
        if (fragment != null) {
            fragment.request(unrequested.toArray(new String[0]));
        }
        return Observable.concat(results);
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
