/*
 * Maps each grant flow to the response type string used in queries.
 */
package com.miderio.userauth.definitions

enum class GrantType() {
  AuthorizationCode {
    override val queryResponseType = "code"
  },
  ImplicitGrant {
    override val queryResponseType = "token"
  };

  abstract val queryResponseType: String
}
