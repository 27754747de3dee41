// The app answers {code, msg, data}: code 200 resolves with data, any other code rejects with the answer.
(function () {
    if (window.QuaririaJSWrapper) return;
    window.QuaririaJSWrapper = {
        request: function (method, args) {
            return QuaririaJSBridge.call(method, args).then(function (response) {
                if (response && response.code === 200) return response.data;
                throw response;
            });
        }
    };
})();
