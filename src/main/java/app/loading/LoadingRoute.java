/*
 * Enumerates the loading routes, each paired with the string resource id of its message, which
 * callers read through messageRes.
 */
package app.loading;

import com.renbedor.firstgreen.R;

public enum LoadingRoute {
  INJECT_WITH_REG(R.string.loadidng_js_with_reg),
  WEB_ROUTE(R.string.loadidng_web_route),
  SERVICE_ROUTE(R.string.loadidng_service_route),
  FAIL_URI_PARSE(R.string.loadidng_fail_uri_parse),
  DEPOSIT(R.string.loadidng_deposit),
  REGISTER(R.string.loadidng_register);

  public final int messageRes;

  LoadingRoute(int messageRes) {
    this.messageRes = messageRes;
  }
}
