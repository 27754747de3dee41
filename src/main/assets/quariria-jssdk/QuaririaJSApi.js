// What the app offers the page (QuaririaJSApi on the app's side).
(function () {
    if (window.QuaririaJSApi) return;
    var request = QuaririaJSWrapper.request;
    window.QuaririaJSApi = {
        closeWindow: function () { return request("closeWindow", {}); },
        login: function (params) { return request("login", params); },
        logout: function () { return request("logout", {}); },
        submitIssue: function (issue) { return request("submitIssue", issue); },
        commonH5Network: function (path, bodyMap) { return request("commonH5Network", { path: path, bodyMap: bodyMap || {} }); },
        onVehicleStatus: function (handler) { QuaririaJSBridge.on("vehicleStatus", handler); },
        onVehicleConnection: function (handler) { QuaririaJSBridge.on("vehicleConnection", handler); },
        onSDKLog: function (handler) { QuaririaJSBridge.on("receiveSDKLog", handler); }
    };
})();
