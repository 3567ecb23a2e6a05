// Stand-in for the RxPermissions library's headless fragment, which no registry here serves: makes the
// permission request and emits the user's answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private PublishSubject<Boolean> mSubject;

    Observable<Boolean> request(String[] permissions) {
        mSubject = PublishSubject.create();
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        return mSubject;
    }

    /**
     * Emits true when every asked permission was granted. The subject is let go first, so a
     * subscriber may ask again from within its answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mSubject == null) {
            // Asked before the activity was re-created: no one waits for this answer any more.
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PublishSubject<Boolean> subject = mSubject;
        mSubject = null;
        subject.onNext(granted);
        subject.onComplete();
    }
}
