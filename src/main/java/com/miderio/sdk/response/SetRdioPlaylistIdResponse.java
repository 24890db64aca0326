/*
 * Binding for an XStream-read "melodis" reply whose nested "result" element carries an integer
 * success value.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("melodis")
public class SetRdioPlaylistIdResponse
{
    @XStreamAlias("result")
    protected Result result;

	static
	class Result
	{
		@XStreamAlias("success")
        protected int success;
		
		public int getSuccess()
		{
			return success;
		}
	}

}
