/*
 * Lists the phone's paired Bluetooth devices and saves the tapped one as the printer, then closes.
 * On Android 12 and above it first asks for BLUETOOTH_CONNECT and lists only once that is granted.
 * When the permission is refused or Bluetooth is missing or off, the empty view's text says why.
 * The chosen address and name go to SharedPrefUtils under printerAddress and printerName.
 */
package com.elnora.ydh.agents.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.base.BaseSimpleActivity;
import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择蓝牙打印机：列出已配对的蓝牙设备，选中的设备保存为打印机
 */
public class BluePrintConnectActivity extends BaseSimpleActivity {
    private ListView lvDevices;
    private TextView tvMessage;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BluePrintConnectActivity.class));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_blue_print_connect;
    }

    @Override
    protected void initView() {
        lvDevices = findViewById(R.id.lv_devices);
        tvMessage = findViewById(R.id.tv_message);
        // With no adapter set, or an empty list, the empty view shows, so tvMessage serves as the
        // status line for every failure case.
        lvDevices.setEmptyView(tvMessage);
        // Below API 31 no runtime permission is needed to read paired devices, so the list loads
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
        } else {
            showDevices();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request can return an empty grantResults, which is treated as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDevices();
        } else {
            tvMessage.setText(R.string.bluetooth_no_permission);
        }
    }

    private void showDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            tvMessage.setText(adapter == null ? R.string.bluetooth_unsupported : R.string.bluetooth_off);
            return;
        }
        // Copied to a list so a tapped row's position indexes the same device that built its
        // label.
        final List<BluetoothDevice> devices = new ArrayList<>(adapter.getBondedDevices());
        List<String> items = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            // A device with no name shows only its address, below an empty first line.
            items.add((device.getName() == null ? "" : device.getName()) + "\n" + device.getAddress());
        }
        lvDevices.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BluetoothDevice device = devices.get(position);
                SharedPrefUtils instance = SharedPrefUtils.getInstance(getActivity());
                instance.putString("printerAddress", device.getAddress());
                instance.putString("printerName", device.getName());
                Toast.makeText(getActivity(), getString(R.string.printer_chosen, device.getName()), Toast.LENGTH_LONG).show();
                // Nothing is passed back as a result; callers read the saved choice from the
                // preferences.
                finish();
            }
        });
    }
}
