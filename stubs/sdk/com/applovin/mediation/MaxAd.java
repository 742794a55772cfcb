// Stand-in for AppLovin MAX: a loaded ad; the stand-in's ads carry only their ad unit id.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
