package com.xs.lib_base.thirdparty.map.location;

/**
 * Declares no fields or methods; an instance carries no state and has no behaviour.
 */
public class LocationManager {
}
