package b.b.a;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the obfuscated name of androidx AppCompatActivity. */
public class m_2 extends AppCompatActivity {
}
