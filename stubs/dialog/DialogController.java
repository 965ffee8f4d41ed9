// Stand-in for the appcompat alert-dialog button controller (plain).
package dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public View firstButton, secondButton, thirdButton;
    public Message firstMessage, secondMessage, thirdMessage;
    public Handler handler;
    public Object owner;
}
