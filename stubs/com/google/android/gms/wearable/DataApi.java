// Stand-in for Play Services' DataApi.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface DataApi {

  /**
   * Lacks the real interface's getDataItem().
   */
  interface DataItemResult extends Result {
  }

  PendingResult<? extends DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request);
}
