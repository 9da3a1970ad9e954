// Stand-in for the API server's clipboard jump codes and the H5 site's pages (a web site that can't be had: each page is a plain page naming its route).
package apiserver;

import com.google.gson.JsonObject;

/**
 * A jump code from the clipboard is looked up in the "jumpProtocols" table; an unknown code is
 * refused. Requests to the H5 host answer a plain HTML page.
 */
class ServiceRoutes {

    static final String H5_HOST = "h5-test.app.example";

    static void register() {
        ApiServer.ROUTES.put("/content/get-jump-protocol", p -> {
            JsonObject protocol = ApiServer.store.find("jumpProtocols", "code", ApiServer.str(p, "code"));
            if (protocol == null) {
                throw new ApiServer.Refused("口令已失效");
            }
            return protocol;
        });
    }

    /**
     * The H5 page of a path: its title is the path, as the app's web screen shows page titles.
     */
    static String page(String path) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body></body></html>";
    }
}
