// Events the app pushes into the page arrive as window._quaririaHandler(name, json) and go to the
// page's handlers for that name (vehicleStatus, vehicleConnection, receiveSDKLog).
(function () {
    if (window.QuaririaJSBridge) return;
    var handlers = {};
    window.QuaririaJSBridge = {
        call: function (method, args) {
            return new Promise(function (resolve) {
                QuaririaBaseAndroidBridge.call(method, args, resolve);
            });
        },
        on: function (name, handler) {
            (handlers[name] = handlers[name] || []).push(handler);
        },
        off: function (name, handler) {
            handlers[name] = (handlers[name] || []).filter(function (h) { return h !== handler; });
        }
    };
    window._quaririaHandler = function (name, data) {
        (handlers[name] || []).forEach(function (handler) { handler(data); });
    };
})();
