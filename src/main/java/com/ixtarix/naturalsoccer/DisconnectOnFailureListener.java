/*
 * Task failure listener bound to one endpoint id. On failure it calls zzcmu.a with the client and
 * that id, unless the exception is an ApiException carrying the exempted status code.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.OnFailureListener;

public final class DisconnectOnFailureListener implements OnFailureListener {
    
    private zzcmu client;
    private String endpointId;
    
    public DisconnectOnFailureListener(zzcmu client, String endpointId) {
        super();
        this.client = client;
        this.endpointId = endpointId;
    }
    
    @Override
    public final void onFailure(Exception e) {
        // Failures with status code 8003 leave the endpoint as it is.
        if(!(e instanceof ApiException) || ((ApiException)e).getStatusCode() != 8003) {
            // Any exception that is not an ApiException, such as a runtime exception, also takes
            // this branch.
            zzcmu.a(this.client, this.endpointId);
        }
    }
}
