// Stand-in for the Wearable Data Layer of Play Services, in process: every data item and message
// the watch sends is recorded (sentItems, sentMessages) and answered with a success status; the
// phone's side is played with sendToWatch, which delivers a message to the app's
// WearableListenerService as the platform would.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataLayer implements DataApi, MessageApi {

  /** A message sent from the watch. */
  public static final class Message implements MessageEvent {
    private final String nodeId;
    private final String path;
    private final byte[] data;

    Message(String nodeId, String path, byte[] data) {
      this.nodeId = nodeId;
      this.path = path;
      this.data = data;
    }

    public String getSourceNodeId() {
      return nodeId;
    }

    @Override public String getPath() {
      return path;
    }

    @Override public byte[] getData() {
      return data;
    }
  }

  static final class Sent implements DataItemResult, SendMessageResult {
    @Override public Status getStatus() {
      return Status.SUCCESS;
    }
  }

  static final DataLayer INSTANCE = new DataLayer();

  private static final List<PutDataRequest> items = new CopyOnWriteArrayList<PutDataRequest>();
  private static final List<Message> messages = new CopyOnWriteArrayList<Message>();

  private DataLayer() {
  }

  public static List<PutDataRequest> sentItems() {
    return items;
  }

  public static List<Message> sentMessages() {
    return messages;
  }

  public static void clear() {
    items.clear();
    messages.clear();
  }

  /** Plays the phone: delivers a message to the app's WearableListenerService. */
  public static void sendToWatch(Context context, String path, byte[] data) {
    Intent intent = new Intent(WearableListenerService.MESSAGE_RECEIVED, Uri.parse("wear://phone" + path))
      .setPackage(context.getPackageName());
    List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
    if (services.isEmpty()) {
      throw new IllegalStateException("No WearableListenerService for " + intent);
    }
    try {
      WearableListenerService service = (WearableListenerService) Class.forName(services.get(0).serviceInfo.name)
        .getDeclaredConstructor().newInstance();
      service.attach(context.getApplicationContext());
      service.onCreate();
      service.onMessageReceived(new Message("phone", path, data));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(exception);
    }
  }

  @Override public PendingResult<Sent> putDataItem(GoogleApiClient client, PutDataRequest request) {
    items.add(request);
    return new PendingResult<Sent>(new Sent());
  }

  @Override public PendingResult<Sent> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
    messages.add(new Message(nodeId, path, data));
    return new PendingResult<Sent>(new Sent());
  }
}
