// Stand-in for the in-app update library's request: kind 0 asks the service and completes the
// source, kind 1 runs a wrapped kind-0 request (posted on the holder's handler).
package update;

import handlers.HandlerHolder;

import tasks.TaskCompletionSource;

public class UpdateRequestTask implements Runnable {
    public final int kind;
    public final Object target;
    public final TaskCompletionSource source;
    public final Object arg;

    public UpdateRequestTask(UpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource source2) {
        kind = 0;
        target = service;
        this.source = source;
        arg = packageName;
    }

    public UpdateRequestTask(HandlerHolder holder, TaskCompletionSource source, TaskCompletionSource source2, UpdateRequestTask request) {
        kind = 1;
        target = holder;
        this.source = source;
        arg = request;
    }

    @Override
    public void run() {
        if (kind == 0) {
            try {
                source.setResult(((UpdateService) target).requestUpdateInfo((String) arg));
            } catch (Exception e) {
                source.setException(e);
            }
        } else {
            ((Runnable) arg).run();
        }
    }
}
