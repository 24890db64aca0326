package com.miderio.sdk.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** The signed-in user's record inside a get_sh_user answer; no caller reads its fields yet. */
@XStreamAlias("sh_user")
public class SHUser
{
}
