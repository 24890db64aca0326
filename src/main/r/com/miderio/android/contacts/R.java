package com.miderio.android.contacts;

public final class R {
    private R() { }

    public static final class raw{
        private raw() { }
        public static int automotive_contacts = 0x7f12001a;
    }

    public static final class string{
        private string() { }
        public static int account_type = 0x7f13001e;
        public static int hound_contacts_sync_endpoint = 0x7f13019e;
    }
}
