/*
 * Stand-in for the JPush client's service base (cn.jpush.android.service.JCommonService): a plain
 * service that nothing binds, since no push server is reached here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
