package com.google.firebase.inappmessaging.obfuscated;

public final class zza {
    private zza() {
    }

    /**
     * Marker that CampaignAnalytics and its builder implement.
     */
    public interface zzb {
    }
}
