/*
 * Response page used for any client subcommand the factory does not recognise, and it only reports
 * the packed command kind and subtype as its content types. The kind is stored in a field at
 * construction and reloaded from the arguments bundle in onCreate, so it survives fragment
 * recreation.
 */
package com.landarix.android.vertical.client;

import android.os.Bundle;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class ClientNotSupportedCard extends ResponseVerticalPage {

    private static final String ARG_PACKED_COMMAND = "arg_packed_command";

    private PackedCommandKind packedCommandKind;

    public static ClientNotSupportedCard newInstance(PackedCommandKind packedCommandKind) {
        ClientNotSupportedCard clientNotSupported = new ClientNotSupportedCard();
        // Direct assignment keeps the getters usable before onCreate reads the Parcelable back.
        clientNotSupported.packedCommandKind = packedCommandKind;
        Bundle b = new Bundle();
        b.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        clientNotSupported.setArguments(b);
        return clientNotSupported;
    }

    @Override
    public String getContentType() {
        return packedCommandKind.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return packedCommandKind.getSubCommandKind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packedCommandKind = getArguments().getParcelable(ARG_PACKED_COMMAND);
    }
}
