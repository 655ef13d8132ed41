// Stand-in for Dexter's PermissionRequest (served only as an AAR).
package com.karumi.dexter.listener;

public final class PermissionRequest {
}
