import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

/**
 * Compile-time only: copies the framework's Context classes without their hidden
 * "int getUserId()", which the public SDK does not have and which clashes with
 * BaseApplication.getUserId(). The copies are deleted again after compiling, so tests run on the
 * real classes. Usage: StripHidden android-all.jar outputDir
 */
public class StripHidden {
    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            for (String name : new String[]{"android/content/Context.class", "android/content/ContextWrapper.class"}) {
                // Flags 0: only one method is dropped, so the reader's frames and max stack values
                // pass through unchanged.
                ClassWriter writer = new ClassWriter(0);
                try (InputStream in = jar.getInputStream(jar.getEntry(name))) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                        @Override
                        public MethodVisitor visitMethod(int access, String method, String desc, String sig, String[] ex) {
                            // Returning null leaves this method out of the output. Only the exact
                            // no-arg int signature is matched, so overloads stay.
                            return "getUserId".equals(method) && "()I".equals(desc) ? null : super.visitMethod(access, method, desc, sig, ex);
                        }
                    }, 0);
                }
                // The entry path is kept under outputDir, e.g.
                // outputDir/android/content/Context.class.
                Path out = Paths.get(args[1], name);
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
