/*
 * Two-valued outcome, SUCCESS or FAILURE, with no data attached.
 */
package com.prireto.jaguar.background;

public enum BackgroundResult
{
    SUCCESS, FAILURE
}
