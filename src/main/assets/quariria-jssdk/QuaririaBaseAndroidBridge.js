// The page's end of the app's JS bridge: a call goes to the app through the _quariria interface as
// _quariria.call("method", argsJson, "callbackName"); the app answers with window[callbackName](json).
(function () {
    if (window.QuaririaBaseAndroidBridge) return;
    var seq = 0;
    window.QuaririaBaseAndroidBridge = {
        call: function (method, args, callback) {
            var name = "_quariria_callback_" + (++seq);
            window[name] = function (result) {
                delete window[name];
                if (callback) callback(result);
            };
            _quariria.call(method, JSON.stringify(args === undefined ? {} : args), name);
        }
    };
})();
