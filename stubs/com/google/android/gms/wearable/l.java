// Stand-in for Play Services' MessageApi under the shrunk name the code uses.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.h;

public interface l {

  /** SendMessageResult */
  interface b_2 extends h {
  }

  /** sendMessage */
  PendingResult<? extends b_2> a(com.google.android.gms.common.api.e client, String nodeId, String path, byte[] data);
}
