// Stand-in for Play Services' DataApi under the shrunk name the code uses.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.h;

public interface e {

  /** DataItemResult */
  interface a_2 extends DataApi.DataItemResult, h {
  }

  /** putDataItem */
  PendingResult<? extends a_2> a(com.google.android.gms.common.api.e client, PutDataRequest request);
}
