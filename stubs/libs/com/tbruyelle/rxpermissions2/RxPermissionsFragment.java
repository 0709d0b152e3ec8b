// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissionsFragment): the headless fragment that asks
// the system and turns each answer into a Permission.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    // 等待系统答复的权限
    private final Map<String, AsyncSubject<Permission>> subjects = new HashMap<>();

    AsyncSubject<Permission> subjectFor(String name) {
        AsyncSubject<Permission> subject = subjects.get(name);
        if (subject == null) {
            subject = AsyncSubject.create();
            subjects.put(name, subject);
        }
        return subject;
    }

    void request(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject != null) {
                // The answer holds only the name and whether it was granted, whereas the library's
                // Permission also says whether a rationale should be shown.
                subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
                subject.onComplete();
            }
        }
        // 请求被中断时系统返回空结果，其余按未授权处理
        for (Map.Entry<String, AsyncSubject<Permission>> entry : subjects.entrySet()) {
            entry.getValue().onNext(new Permission(entry.getKey(), false));
            entry.getValue().onComplete();
        }
        subjects.clear();
    }
}
