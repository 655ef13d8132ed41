// Stand-in for Dexter's MultiplePermissionsReport (served only as an AAR).
package com.karumi.dexter;

public class MultiplePermissionsReport {
}
