// Runs in generate-sources (gmavenplus): prepares what Maven can't do for an Android app.
// 1. Each AAR: its classes.jar is unpacked into target/classes (on the compile and test class
//    paths), and a copy of its res/ is patched for Debian's aapt (survey/deps.md section 3).
// 2. aapt links src/main/res with the AARs' res: R classes for the app, its modules and each AAR's
//    package, and the resource apk that Robolectric loads (com/android/tools/test_config.properties).
// 3. src/main/java less app.excludes, with stubs/*/ (stubs/server aside), is copied to target/src;
//    src/test/java less app.excludes, with stubs/server, to target/test-src.
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def classes = new File(project.build.outputDirectory)

def unzip = { File zip, File dest, Closure want ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory || !want(e.name)) return
            def out = new File(dest, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

// SmartRefreshLayout's AARs are built against the support library, which the app's build
// jetified (android.enableJetifier): their references to it are moved onto the AndroidX classes.
def moves = ['android/support/annotation/': 'androidx/annotation/',
             'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
             'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
             'android/support/v4/app/': 'androidx/fragment/app/',
             'android/support/v4/content/': 'androidx/core/content/',
             'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
             'android/support/v4/view/': 'androidx/core/view/',
             'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
             'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView']
def remapper = new groovyjarjarasm.asm.commons.Remapper() {
    @Override
    String map(String name) {
        def from = moves.keySet().find { name.startsWith(it) }
        from ? moves[from] + name.substring(from.length()) : name
    }
}
def jetify = { File jar ->
    new ZipFile(jar).withCloseable { z ->
        z.entries().findAll { it.name.endsWith('.class') }.each { e ->
            def writer = new groovyjarjarasm.asm.ClassWriter(0)
            new groovyjarjarasm.asm.ClassReader(z.getInputStream(e).bytes)
                    .accept(new groovyjarjarasm.asm.commons.ClassRemapper(writer, remapper), 0)
            new File(classes, e.name).bytes = writer.toByteArray()
        }
    }
}

def resDirs = []
def packages = new LinkedHashSet<String>()
project.artifacts.findAll { it.type == 'aar' }.sort { it.artifactId }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir) { n -> n == 'classes.jar' || n == 'AndroidManifest.xml' || n.startsWith('res/') }
        // aapt1-only patches: <id/> tags, constraintlayout's doubled android:translation attrs,
        // material's forward @id references in layouts.
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8')
            def p = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                     .replaceAll(/<attr format="dimension" (name="android:translation[XYZ]")/, '<attr $1')
            if (f.parentFile.name.startsWith('layout')) p = p.replace('"@id/', '"@+id/')
            if (p != t) f.setText(p, 'UTF-8')
        }
    }
    // Maven puts no AAR on a class path and keeps no change to its artifacts from one plugin to the
    // next, so the classes go where every class path starts: the output directory.
    def jar = new File(dir, 'classes.jar')
    def done = new File(dir, a.groupId == 'io.github.scwang90' ? '.jetified' : '.unpacked')
    if (jar.exists() && !done.exists()) {
        unzip(jar, classes) { n -> n.endsWith('.class') && !n.startsWith('META-INF/versions') && n != 'module-info.class' ||
                n.startsWith('META-INF/') && n.endsWith('.kotlin_module') }
        if (a.groupId == 'io.github.scwang90') jetify(jar)
        done.text = ''
    }
    // The support and android.arch libraries are there for ARouter's classes only.
    if (a.groupId.startsWith('com.android.support') || a.groupId.startsWith('android.arch')) return
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/
    if (m.find()) packages << m.group(1)
}

// R classes and the resource apk.
def gen = new File(target, 'generated-sources/r')
gen.deleteDir(); gen.mkdirs()
def apk = new File(target, 'ot_android.ap_')
def assets = new File(base, 'src/main/assets')
def modules = 'lib_base lib_commom module_chat module_home module_inspection module_mine module_noworry ' +
        'module_publish module_purse module_shop module_store module_transaction'
def extra = modules.split(' ').collect { 'com.xs.' + it } + ['io.rong.imkit'] + packages
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['--extra-packages', extra.unique().join(':'), '-J', gen.path, '-F', apk.path]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + out)

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_resource_apk=${apk.path}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${assets.path}
android_custom_package=com.xs.ot_android
"""

// Sources: src/main/java less the exclude list, plus each stub library; the tests likewise.
def excludes = (session.userProperties['app.excludes'] ?: project.properties['app.excludes'] ?: '').split(',')*.trim().findAll { it }
        .collect { FileSystems.default.getPathMatcher('glob:' + it) }
def src = new File(target, 'src')
def testSrc = new File(target, 'test-src')
def copyTree = { File from, File into, Closure keep ->
    def root = from.toPath()
    from.eachFileRecurse { f ->
        if (!f.isFile()) return
        def rel = root.relativize(f.toPath())
        if (!keep(rel)) return
        def to = into.toPath().resolve(rel.toString())
        Files.createDirectories(to.parent)
        Files.copy(f.toPath(), to, StandardCopyOption.REPLACE_EXISTING)
    }
}
def included = { rel -> !excludes.any { it.matches(rel) } }
[src, testSrc]*.deleteDir()
copyTree(new File(base, 'src/main/java'), src, included)
// The route table names targets in every module: an excluded module's routes stay out with it.
def table = new File(src, 'com/alibaba/android/arouter/routes/ARouter$$Group$$app.java')
def left = table.readLines('UTF-8').findAll { it.startsWith('import com.xs.') }.collect { it.substring(7, it.length() - 1) }
        .findAll { fqn -> !['.java', '.kt'].any { new File(src, fqn.replace('.', '/') + it).exists() } }
if (left) table.setText(table.readLines('UTF-8').findAll { line ->
    !left.any { fqn -> line == "import ${fqn};" || line.contains(fqn.substring(fqn.lastIndexOf('.') + 1) + '.class') }
}.join('\n') + '\n', 'UTF-8')
new File(base, 'stubs').eachDir { d -> if (d.name != 'server') copyTree(d, src) { true } }
// Tests of an excluded package stay out with it; the stand-in server runs in the tests' process.
copyTree(new File(base, 'src/test/java'), testSrc, included)
copyTree(new File(base, 'stubs/server'), testSrc) { rel -> rel.toString().endsWith('.java') }
project.addCompileSourceRoot(gen.path)
