/*
 * Bundles optional rectangle and shape zone lists; either may be null.
 */
package com.obrora.uikit.privacyzone

class PrivacyZoneGroup(val rects: List<PrivacyZoneRect>? = null, val shapes: List<PrivacyZoneShape>? = null)
